/*
 * Holds the context and the dialog to close. The context both starts the view intent and reaches
 * the count's preferences. onClick counts one showing, starts an ACTION_VIEW intent for a fixed
 * page, then dismisses the dialog.
 */
package mt.sharjeelbutt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Link button handler: counts one showing, opens the web page, then closes the dialog it was
 * given.
 */
public class dialogLinkClick implements View.OnClickListener {
      final Dialog dialog;
      final Context context;

      dialogLinkClick(Context Context,Dialog Dialog) {

         context = Context;
         dialog = Dialog;
      }

      @Override
      public void onClick(View v)
      {
         dialogByMT.chetchik(context);

         context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://modder-blog.example/?m=1")));

         dialog.dismiss();
      }
   }
