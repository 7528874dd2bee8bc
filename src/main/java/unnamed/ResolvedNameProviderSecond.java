/*
 * Returns the name from ResolvedNameSourceSecond after checking it with
 * ProvisionPreconditions.checkProvided.
 */
package unnamed;

public final class ResolvedNameProviderSecond implements ValueFactory {
    public static String getResolvedName() {
        return ProvisionPreconditions.checkProvided(ResolvedNameSourceSecond.getName());
    }
}
