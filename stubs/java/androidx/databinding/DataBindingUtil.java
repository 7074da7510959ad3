/*
 * Stand-in for androidx.databinding.DataBindingUtil (the data binding runtime is not served on Maven Central):
 * setContentView inflates the layout as the activity's content view and asks the app's mapper
 * (<application package>.DataBinderMapperImpl), then the mappers it depends on, for the root view's binding.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper appMapper;

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        @SuppressWarnings("unchecked")
        T binding = (T) bind(mapper(activity), content.getChildAt(0), layoutId);
        return binding;
    }

    private static synchronized DataBinderMapper mapper(Activity activity) {
        if (appMapper == null) {
            try {
                appMapper = (DataBinderMapper) Class.forName(activity.getPackageName() + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no data binding mapper in " + activity.getPackageName(), e);
            }
        }
        return appMapper;
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding != null) break;
            binding = bind(dependency, root, layoutId);
        }
        return binding;
    }
}
