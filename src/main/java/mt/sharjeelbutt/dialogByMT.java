/*
 * Builds a full-screen, title-less dialog with a banner image from the app's assets and two
 * buttons. A per-app preference counter limits how many times it appears. Modder stores the
 * allowed count on its first run, rebuilds the views on every call, and shows the dialog only
 * while the count is above zero. chetchik lowers that count by one, and both methods share the
 * "dialog" preferences file through getPrefs.
 */
package mt.sharjeelbutt;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class dialogByMT  {


    public dialogByMT() {
    }


/*
Settings, separated by ";" and indexed from 1:
chetchick ........: how many times the dialog is shown
Theme ........: 1 = white background, otherwise dark gray
Toast ........: greater than 0 shows the toast
*/
static String settings = ";chetchick:1;Theme:2;Toast:0";
static String toast = "Hey Example Modder Team";



/**
 * View ids that the RelativeLayout BELOW rules refer to, so they must stay distinct from each
 * other.
 */
static int close_id= 600, link_id= 500, image_id = 200;


	private static int getSettingInt(int setting) {
		// Throws NumberFormatException if the text after ':' is not an integer; Modder's catch
		// absorbs it.
		return Integer.valueOf(getSettingValue(setting));
	}

	private static String getSettingValue(int setting) {
		// The leading ';' makes element 0 empty, so real settings start at 1: index 1 gives
		// "chetchick:1", and the substring after ':' is "1".
		String _setting = settings.split(";")[setting];
		return _setting.substring(_setting.indexOf(":") + 1);
	}
	
	
	
   public static void Modder(final Context context){
    try
    {
       final Dialog appWouldLike = new Dialog(context);
	   final RelativeLayout root_layout = new RelativeLayout(context);
	   final dialogImageSetUp  image_layout = new dialogImageSetUp(context);
	   final Button link_btn = new Button(context);
	   final Button close_btn = new Button(context);
	   final RelativeLayout.LayoutParams close_layoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	   final RelativeLayout.LayoutParams link_layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	   final RelativeLayout.LayoutParams image_layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	   final RelativeLayout.LayoutParams root_layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

	   // The first-run block runs only once, so editing setting 1 later does not reset an existing
	   // count.
	   SharedPreferences.Editor edit = getPrefs(context).edit();
	   // first run: store how many times the dialog may be shown
	   if(getPrefs(context).getBoolean("first",false)!=true)
	   {
		   edit.putInt("view",getSettingInt(1)).apply();
		   edit.putBoolean("first",true).apply();
		}


       appWouldLike.requestWindowFeature(Window.FEATURE_NO_TITLE);

       image_layoutParams.bottomMargin = 20;
       image_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
       image_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
       image_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
       image_layout.setLayoutParams(image_layoutParams);
       image_layout.setId(image_id);
       // If the "banner" asset is missing, image throws IOException and the whole dialog is
       // skipped by the catch below.
       image_layout.setBackground(image(context));
	
       link_btn.setId(link_id);
       link_btn.setOnClickListener(new dialogLinkClick( context,  appWouldLike));
       link_btn.setText("Visit Now");

       // Both buttons sit under the image, with the link on the right and close on the left.
       link_layoutParams.addRule(RelativeLayout.BELOW, image_id);
	   link_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);	   
       link_layoutParams.rightMargin = 20;
       link_layoutParams.bottomMargin = 20;
       link_layoutParams.topMargin = 20;
	   
	   
	   
       link_btn.setLayoutParams(link_layoutParams);
	   
	   
       close_btn.setId(close_id);
       close_btn.setOnClickListener(new dialogCloseClick( context,  appWouldLike));
       close_btn.setText("No Thanks");

       close_layoutParams.topMargin = 20;
       close_layoutParams.leftMargin = 20;
       close_layoutParams.bottomMargin = 20;
       close_layoutParams.addRule(RelativeLayout.BELOW, image_id);
	   close_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);	   
       close_btn.setLayoutParams(close_layoutParams);

       root_layout.setLayoutParams(root_layoutParams);


	   root_layout.addView(image_layout);
	   root_layout.addView(link_btn);
	    root_layout.addView(close_btn);

       // With the current settings, Theme is 2, so the background is dark gray.
       root_layout.setBackgroundColor(getSettingInt(2) == 1 ? Color.WHITE : Color.DKGRAY);

       appWouldLike.setContentView(root_layout,root_layoutParams);
       // After setContentView, which sets a floating dialog's window back to wrap_content.
       appWouldLike.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	   
	   // The dialog is built on every call but shown only while the stored count is positive. The
	   // default 0 here applies only if the first-run write never happened.
	   if((getPrefs(context).getInt("view" , 0)) > 0)
	   {
		   appWouldLike.show();
		   // Toast is currently 0, so no toast appears.
		   if(getSettingInt(3) > 0)
		   Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
	   }
	   appWouldLike.setCancelable(false);//comment me in testing
   }
   catch(Exception e)
   {
    e.printStackTrace();		
   }

   }
	
	
	public static int lay() {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		// Takes the shorter screen side. For example, 1080x1920 gives 1080, then 1080/4=270,
		// 270/4=67 and 67/3=22 under integer division.
		int size = (width > height) ? height : width;
		return ((size / 4) / 4 ) / 3;
	}
	
	static void chetchik(Context context){
		
		 SharedPreferences.Editor edit = getPrefs(context).edit();
		 // Defaults to 1 when nothing is stored. Because the count is written only when positive,
		 // it stops at 0 and never goes negative.
		 int view =  getPrefs(context).getInt("view",1);
		 if(view > 0)
		 {
			 edit.putInt("view",view - 1);
		     edit.apply();
		 }
	}
	private static Drawable image(Context context) throws IOException
	{
		// Try-with-resources closes the asset stream after decoding, even when decoding throws.
		try (InputStream ims = context.getAssets().open("banner")) {
			return new BitmapDrawable(BitmapFactory.decodeStream(ims));
		}
		
		
	}
	
	
	private static SharedPreferences getPrefs(Context context) {
		// The private preferences file "dialog" holds the "first" flag and the "view" count.
		return context.getSharedPreferences("dialog", Context.MODE_PRIVATE);
	}	

}
