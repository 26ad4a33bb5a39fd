/*
 * Plain stand-in for the data binding runtime's own mapper (androidx.databinding.library.
 * baseAdapters), which the app's DataBinderMapperImpl names as its dependency: it maps no layout.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }
}
