// Adapter for kotlin.jvm.internal.PropertyReference1Impl as the code builds it: the owner class and
// the getter's JVM signature ("getUi()L...;"), the name being the signature's property part.
package runtime;

import reflection.PropertyInfo;

public final class PropertyRef implements PropertyInfo {
    public final Class owner;
    public final String signature;

    public PropertyRef(Class owner, String signature) {
        this.owner = owner;
        this.signature = signature;
    }

    @Override
    public String getName() {
        String getter = signature.substring(0, signature.indexOf('('));
        String name = getter.startsWith("get") ? getter.substring(3) : getter;
        return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
