package util;

import java.util.concurrent.CancellationException;

/** Thrown when work was canceled. */
public class CanceledException extends CancellationException {
}
