package install;

/** Hears how a profile install ended. */
public interface DiagnosticsCallback {
    void reportResult(int result, Object diagnostics);

    void logDiagnosticCompressed();
}
