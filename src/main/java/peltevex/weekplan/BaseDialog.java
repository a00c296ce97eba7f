package peltevex.weekplan;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Dialog built from a layout. The view is inflated and set up in onCreate (on the first show):
 * initParams(params), initView(view) and loadData() run there in that order, so the subclass's own
 * field initialisers have already run and are not overwritten afterwards.
 */
public abstract class BaseDialog extends Dialog {
    protected Context context;
    protected Application application;
    protected WindowManager windowManager;
    private final int layoutId;
    private final List<Object> params;
    private LiveData<?> followed;

    public BaseDialog(Context context, int layoutId, Application application, WindowManager windowManager, List<Object> params) {
        super(context, R.style.dialog_translucent);
        this.context = context;
        this.application = application;
        this.windowManager = windowManager;
        this.layoutId = layoutId;
        this.params = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        initParams(params);
        initView(view);
        loadData();

        // {width, height} in px; an empty array keeps the default: 90% of the screen width, height
        // by content.
        int[] hw = setDialogHW();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            if (hw != null && hw.length >= 2) {
                lp.width = hw[0];
                lp.height = hw[1];
            } else {
                lp.width = (int) (ScreenUtils.Companion.getScreenWidth(context) * 0.9);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(lp);
        }
    }

    /**
     * Observes data on the context's lifecycle (context must be a LifecycleOwner) for as long as
     * the dialog is open: dismiss stops it.
     */
    protected <T> void follow(LiveData<T> data, Observer<T> observer) {
        followed = data;
        data.observe((LifecycleOwner) context, observer);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (followed != null) followed.removeObservers((LifecycleOwner) context);
    }

    // 读取构造时传入的参数
    abstract void initParams(List<Object> params);

    // 初始化布局中的控件
    abstract void initView(View view);

    // 加载数据
    abstract void loadData();

    // 保存
    abstract void Save();

    // {宽, 高}，空数组为默认大小
    abstract int[] setDialogHW();
}
