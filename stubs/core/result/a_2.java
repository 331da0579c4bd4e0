package core.result;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/** Adapter: Koin's KoinComponent; the code's a() is getKoin(). */
public interface a_2 extends KoinComponent {
    Koin a();

    @Override
    default Koin getKoin() {
        return a();
    }
}
