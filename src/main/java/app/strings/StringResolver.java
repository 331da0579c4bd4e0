package app.strings;

/** Resolves string resources (formatted with args) in a row's context. */
public interface StringResolver {
    String getString(int id);

    String getString(int id, Object[] args);
}
