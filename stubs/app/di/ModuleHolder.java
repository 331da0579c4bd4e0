// Adapter for Koin's container under the name the code uses (BillingLaunchLambda mode 0):
// resolver.resolve(parameters, clazz, qualifier) = koin.scopeRegistry.rootScope.get(clazz, qualifier, parameters).
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ModuleHolder {
    public final Resolver resolver;

    public ModuleHolder(org.koin.core.Koin koin) {
        this.resolver = new Resolver(koin.getScopeRegistry().getRootScope());
    }

    public static final class Resolver {
        private final org.koin.core.scope.Scope scope;

        Resolver(org.koin.core.scope.Scope scope) {
            this.scope = scope;
        }

        public Object resolve(Function0 parameters, KClass clazz, org.koin.core.qualifier.Qualifier qualifier) {
            return scope.get(clazz, qualifier, parameters);
        }
    }
}
