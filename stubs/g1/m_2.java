// Adapter for a renamed name: g1.m_2 is the R8 group of Observer lambdas made by Kotlin's
// LiveData.observe(owner) { ... } (androidx.lifecycle.Observer wrapping a Function1). Every kind
// the code creates (1 and 10 in MainActivity) hands the value to its Function1.
package g1;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class m_2 implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public m_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
