package belmenix;

import com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM;

import d5.DebugLog;

/**
 * Coroutine step that logs each BleState it receives. The state is set on a fresh copy made by c,
 * not on the instance passed in.
 */
public final class BleStateLogger extends zb.g_2 implements ec.p_2 {
	public Object state;
	public final BelmeNixFragmentVM vm;

	public BleStateLogger(BelmeNixFragmentVM vm, xb.d_2 completion) {
		super(2, completion);
		this.vm = vm;
	}

	@Override
	public final xb.d_2 c(Object obj, xb.d_2 completion) {
		BleStateLogger bleStateLogger = new BleStateLogger(vm, completion);
		bleStateLogger.state = obj;
		return bleStateLogger;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		BleState bleState = (BleState) obj;
		xb.d_2 completion = (xb.d_2) obj2;
		// A new instance is built for every state, so concurrent emissions do not overwrite one
		// another's state field.
		BleStateLogger bleStateLogger = (BleStateLogger) c(bleState, completion);
		ub.s_2 unit = ub.s_2.a;
		bleStateLogger.o(unit);
		return unit;
	}

	@Override
	public final Object o(Object obj) {
		com.google.firebase.a_2.A(obj);
		BleState bleState = (BleState) state;
		String tag = vm.tag;
		// Logging needs DebugLog to be enabled. Otherwise the state is dropped without building
		// the string.
		if (DebugLog.isEnabled()) {
			DebugLog.log(2, tag, "New BLE State: " + bleState);
		}
		return ub.s_2.a;
	}
}
