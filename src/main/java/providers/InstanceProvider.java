package providers;

/** Provides the instance it holds. */
public class InstanceProvider {
    /** The application context. */
    public Object instance;
}
