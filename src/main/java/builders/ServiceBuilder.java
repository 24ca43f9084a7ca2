package builders;

/**
 * Builder of service components; the app declares no services.
 */
public interface ServiceBuilder {
}
