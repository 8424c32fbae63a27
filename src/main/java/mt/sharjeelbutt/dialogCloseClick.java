/*
 * Built with the context whose preferences hold the count and with the dialog to close. onClick
 * calls dialogByMT.chetchik on that context, then dismisses the dialog.
 */
package mt.sharjeelbutt;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Close button handler: counts one showing, then closes the dialog without opening anything.
 */
public class dialogCloseClick implements View.OnClickListener {
      final Dialog dialog;
      final Context context;

      dialogCloseClick(Context Context,Dialog Dialog) {

         context = Context;
         dialog = Dialog;
      }

      @Override
      public void onClick(View v)
      {
         dialogByMT.chetchik(context);
         dialog.dismiss();
      }
   }
