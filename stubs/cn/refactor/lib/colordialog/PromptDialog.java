// Stand-in for ColorDialog's PromptDialog: a dialog with a coloured title band, a content text
// and one positive button that calls OnPositiveListener.onClick(dialog). Views are built in code.
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog extends Dialog {

    /** Title band colour per dialog type, 0 first. */
    private static final int[] TYPE_COLORS = {0xFF2196F3, 0xFF9C27B0, 0xFFF44336, 0xFF4CAF50, 0xFFFF9800};

    private final LinearLayout mRoot;
    private final TextView mTitle;
    private final TextView mContent;
    private final Button mPositive;
    private boolean mAnimationEnable;
    private OnPositiveListener mPositiveListener;

    public PromptDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        mTitle = new TextView(context);
        mTitle.setTextSize(18);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(pad, pad, pad, pad);
        mTitle.setBackgroundColor(TYPE_COLORS[0]);
        mContent = new TextView(context);
        mContent.setTextSize(15);
        mContent.setTextColor(Color.DKGRAY);
        mContent.setPadding(pad, pad, pad, pad);
        mPositive = new Button(context);
        mPositive.setOnClickListener(v -> {
            if (mPositiveListener != null) mPositiveListener.onClick(this);
        });
        mRoot.addView(mTitle);
        mRoot.addView(mContent);
        mRoot.addView(mPositive);
        setContentView(mRoot);
    }

    public PromptDialog setDialogType(int type) {
        // Only the title band colour follows the type here; the real ColorDialog PromptDialog also
        // changes the type's icon and the button colour.
        mTitle.setBackgroundColor(TYPE_COLORS[Math.max(0, Math.min(type, TYPE_COLORS.length - 1))]);
        return this;
    }

    /** true: the dialog fades in when shown. */
    public PromptDialog setAnimationEnable(boolean enable) {
        mAnimationEnable = enable;
        return this;
    }

    public PromptDialog setTitleText(CharSequence title) {
        mTitle.setText(title);
        return this;
    }

    public PromptDialog setContentText(CharSequence content) {
        mContent.setText(content);
        return this;
    }

    public PromptDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
        mPositive.setText(text);
        mPositiveListener = listener;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mAnimationEnable) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(300);
            mRoot.startAnimation(fadeIn);
        }
    }

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }
}
