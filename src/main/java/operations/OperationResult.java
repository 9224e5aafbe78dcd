package operations;

/** The result of a database operation. */
public interface OperationResult {
    /**
     * details comes before code, unlike CallResult.error where code leads.
     */
    void reportError(Object details, String code);

    void success(Object result);
}
