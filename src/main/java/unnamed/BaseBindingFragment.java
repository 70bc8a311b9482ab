/*
 * Inflates the fragment's view by finding the ViewBinding class in the generic superclass chain
 * and calling that class's static inflate reflectively. onViewCreated then runs onInit and
 * onObserve, in that order. The fragment also hands out view models from the application's store.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A fragment whose view is the binding {@code VB} named as the type argument: {@link #onInit()} sets
 * the views up, then {@link #onObserve()} attaches the observers.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {

    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    public VB vb;

    public abstract void onInit();

    public abstract void onObserve();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vb = inflateBinding(inflater, container);
        return vb.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInit();
        onObserve();
    }

    /**
     * Uses the application as the ViewModelStoreOwner, so every caller asking for the same class
     * gets the same instance; the Application must be a BaseApplication, or the cast throws
     * ClassCastException.
     */
    public <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        BaseApplication app = (BaseApplication) requireActivity().getApplication();
        return new ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(modelClass);
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int resId) {
        ToastUtils.show(resId);
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Type type = getClass().getGenericSuperclass();
        // Walks up from the concrete class to the first parameterized superclass; for Foo extends
        // BaseBindingFragment<FooBinding> that is the first step, and any intermediate generic
        // class must keep the binding as its first type argument.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // The static inflate is called with a null receiver; attachToParent is false because
            // the fragment machinery adds the returned root to its container.
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including a missing inflate method, are rethrown unchecked
            // together with the binding class name.
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
