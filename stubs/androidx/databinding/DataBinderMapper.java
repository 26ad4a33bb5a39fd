/*
 * Plain stand-in for androidx.databinding.DataBinderMapper of the data binding runtime, which the
 * registry does not serve: the members the app's generated DataBinderMapperImpl overrides, under the
 * short names it uses.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> a() {
        return Collections.emptyList();
    }

    /** The binding of a layout's root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** The binding of a layout inflated as several views (a merge root), or null. */
    public abstract ViewDataBinding c(View[] views, int layoutId);
}
