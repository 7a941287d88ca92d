// Stand-in for the data binding runtime 3.x (android.databinding, not served here): maps layouts to their binding classes.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/activity_login_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Further mappers this one relies on, for layouts of other modules. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
