/*
 * Decides per class whether a lifecycle observer can be served by generated adapter constructors,
 * memoizing the answer in infoCache and the constructors in callbackCache. resolveObserverType
 * first looks for an adapter class named by adapterClassName with a constructor taking the
 * observer class. Without one, and unless hasLifecycleMethods reports true, it recurses into the
 * observer's supertypes and merges their constructor lists. newAdapterInstance then builds an
 * adapter from such a constructor.
 */
package androidx.lifecycle;

import androidx.annotation.RestrictTo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class ClassInfoCache {
    /**
     * Maps a Class to its observer type, 1 or 2; a hit returns before any reflection is done.
     */
    public final static HashMap infoCache = new HashMap();
    /**
     * Filled only for type-2 classes; subclasses merge their supertypes' lists from here.
     */
    public final static HashMap callbackCache = new HashMap();

    public static androidx.lifecycle.GeneratedAdapter newAdapterInstance(
            Constructor<? extends androidx.lifecycle.GeneratedAdapter> constructor
            , Object observer
    ) {
        // Checked reflection failures, including an exception thrown inside the adapter
        // constructor, come out as RuntimeException.
        try {
            return constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // Returns 2 when generated adapter constructors are cached for the class, 1 otherwise.
    public static int resolveObserverType(Class<?> klass) {
        String str;
        Integer num = (Integer) infoCache.get(klass);
        if (num != null) {
            return num.intValue();
        }
        int type = 1;
        // Anonymous and local classes have no canonical name and stay type 1.
        if (klass.getCanonicalName() != null) {
            Constructor constructor = null;
            try {
                Package pkg = klass.getPackage();
                String canonicalName = klass.getCanonicalName();
                if (pkg != null) {
                    str = pkg.getName();
                } else {
                    str = "";
                }
                // E.g. com.a.Outer.Inner in package com.a is cut to Outer.Inner, renamed
                // Outer_Inner_LifecycleAdapter, then prefixed back to
                // com.a.Outer_Inner_LifecycleAdapter.
                if (!str.isEmpty()) {
                    canonicalName = canonicalName.substring(str.length() + 1);
                }
                String adapterClassName = adapterClassName(canonicalName);
                if (!str.isEmpty()) {
                    adapterClassName = str + "." + adapterClassName;
                }
                // An adapter class that lacks a constructor taking exactly klass is an error, not
                // a fallback.
                constructor = Class.forName(adapterClassName).getDeclaredConstructor(new Class[]{klass});
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // no generated adapter for this class
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            if (constructor != null) {
                callbackCache.put(klass, Collections.singletonList(constructor));
                type = 2;
            } else {
                // With no generated adapter, checks once per class for @OnLifecycleEvent methods;
                // ClassesInfoCache caches the answer.
                Boolean bool = ClassesInfoCache.sInstance.hasLifecycleMethods(klass);
                if (!bool.booleanValue()) {
                    Class superclass = klass.getSuperclass();
                    ArrayList arrayList = null;
                    // A single type-1 observer supertype makes the whole class type 1.
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (resolveObserverType(superclass) == 1) {
                            infoCache.put(klass, 1);
                            return 1;
                        }
                        // Copied because the supertype's list may be an immutable singletonList
                        // that addAll would reject.
                        arrayList = new ArrayList((Collection) callbackCache.get(superclass));
                    }
                    for (Class cls : klass.getInterfaces()) {
                        if (cls != null && LifecycleObserver.class.isAssignableFrom(cls)) {
                            if (resolveObserverType(cls) == 1) {
                                infoCache.put(klass, 1);
                                return 1;
                            }
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                            }
                            arrayList.addAll((Collection) callbackCache.get(cls));
                        }
                    }
                    if (arrayList == null) {
                        type = 1;
                    } else {
                        callbackCache.put(klass, arrayList);
                        type = 2;
                    }
                }
            }
        }
        infoCache.put(klass, Integer.valueOf(type));
        return type;
    }

    public static String adapterClassName(String str) {
        return str.replace(".", "_") + "_LifecycleAdapter";
    }
}
