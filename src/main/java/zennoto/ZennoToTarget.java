package zennoto;

import app.zennoto.PlanCallbacks;
import app.zennoto.PlanHost;
import com.prinoto.library.base.BaseActivity;

/**
 * Store screen a plan row reports its taps to. kind picks the screen when a row is tapped
 * (ItemClickDispatcher): for ZennoToOptionItem and ZennoToSelectableItem rows 0 is
 * ZennoToOneActivity and any other value ZennoToOnboardActivity; for PlanItem and PlanOption rows 0
 * is ZennoToTwoOnboardActivity and any other value ZennoToTwoActivity.
 */
public final class ZennoToTarget implements ZennoToHost, ZennoToHostView, PlanHost, PlanCallbacks {
    public final BaseActivity activity;
    public final int kind;

    public ZennoToTarget(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
