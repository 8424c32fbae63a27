/*
 * Measures itself from its background drawable's shape rather than from any content.
 */
package mt.sharjeelbutt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The banner in dialogByMT, drawn as this view's background: as wide as the dialog, as high as
 * the banner's shape gives at that width, and at most half the height, so that the buttons below
 * it stay on screen.
 */
public class dialogImageSetUp extends View {

	public dialogImageSetUp(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		Drawable banner = getBackground();
		// Example: a width of 1080 and a 600×300 banner give 1080*300/600 = 540. With 1920
		// offered, the cap below is 960, so 540 stands.
		int height = width * banner.getIntrinsicHeight() / banner.getIntrinsicWidth();
		setMeasuredDimension(width, Math.min(height, MeasureSpec.getSize(heightMeasureSpec) / 2));
	}
}
