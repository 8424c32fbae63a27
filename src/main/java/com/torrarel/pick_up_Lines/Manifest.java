/*
 * Declares one permission name as a constant, reachable as Manifest.permission.C2D_MESSAGE.
 */
package com.torrarel.pick_up_Lines;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.example.pick_up_Lines.permission.C2D_MESSAGE";
  }
}
