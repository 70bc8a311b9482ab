package unnamed;

import io.reactivex.rxjava3.functions.Function;

/** An RxJava 3 mapping step of the app, untyped. */
public interface ApplyFunction extends Function<Object, Object> {
}
