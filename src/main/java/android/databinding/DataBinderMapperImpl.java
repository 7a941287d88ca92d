// What the data binding compiler generates for the app module (it doesn't run here): joins the app's mapper, and through it its dependencies, to DataBindingUtil.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.ld.jj.reception.DataBinderMapperImpl());
    }
}
