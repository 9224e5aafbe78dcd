package androidx.concurrent.futures;

/** Attaches the completer that will set a future's result. */
public interface l_2 {
    Object attachCompleter(k_2 completer);
}
