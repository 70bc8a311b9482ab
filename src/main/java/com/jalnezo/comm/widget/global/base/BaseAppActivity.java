/*
 * Makes a view binding the activity's content and offers helpers for contexts and view models. The
 * subclass picks the binding through its type argument. onCreate calls inflateBinding, which
 * climbs the generic superclasses to the first parameterized one and reads its first type argument
 * as the binding class. It then calls that class's static inflate(LayoutInflater) by reflection.
 * vb is set only after super.onCreate returns, so a subclass must reach it after that call.
 */
package com.jalnezo.comm.widget.global.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.activity.BaseActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.ViewBinding;

/**
 * An activity whose content is the binding {@code VB} named as the type argument.
 */
public class BaseAppActivity<VB extends ViewBinding> extends BaseActivity {

    public VB vb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vb stays null until this line, so code that runs inside super.onCreate cannot use it
        // yet.
        vb = inflateBinding();
        setContentView(vb.getRoot());
    }

    /** The context that inflates and measures the app's own screens. */
    public Context getUiContext() {
        return this;
    }

    /** The context that widget previews render with. */
    public Context getWidgetContext() {
        return getApplicationContext();
    }

    public BaseAppActivity<VB> getContext() {
        return this;
    }

    public BaseAppActivity<VB> getActivity() {
        return this;
    }

    /**
     * The activity is the store, so the same class gives back the same instance until the activity
     * finishes, across configuration changes.
     */
    public <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * The application is the store here, so every activity asking for the same class shares one
     * instance. The AndroidViewModel factory lets a model take the Application in its constructor.
     */
    public <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        BaseApplication app = (BaseApplication) getApplication();
        return new ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(modelClass);
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Type type = getClass().getGenericSuperclass();
        // Starts from the runtime class. A direct subclass such as Foo extends
        // BaseAppActivity<FooBinding> is parameterized at once, and a subclass of Foo needs one
        // more step up.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // inflate is static, so the target passed is null. Any reflective failure is rethrown
            // unchecked with the binding's name, so a wrong type argument fails when the activity
            // is created.
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
