package pdf;

import emitter.ResultEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The project's name for RxJava's {@code ObservableOnSubscribe}: {@code writeChatStream} receives
 * the emitter. RxJava's call is passed on to it.
 */
public interface PdfPageWriter<T> extends ObservableOnSubscribe<T> {
    void writeChatStream(ResultEmitter<T> emitter) throws Throwable;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Throwable {
        writeChatStream(ResultEmitter.of(emitter));
    }
}
