// Adapter: Koin's Qualifier under the name the code uses.
package app.qualifier;

public interface Qualifier extends org.koin.core.qualifier.Qualifier {
}
