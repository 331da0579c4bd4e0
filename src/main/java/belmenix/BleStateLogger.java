/*
 * Coroutine block that logs each BleState handed to it, tagged with the view model's tag. create
 * makes a fresh instance that carries the state, invoke runs that instance at once, and
 * invokeSuspend writes the log entry.
 */
package belmenix;

import com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM;

import d5.DebugLog;

public final class BleStateLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public Object state;
	public final BelmeNixFragmentVM vm;

	public BleStateLogger(BelmeNixFragmentVM vm, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.vm = vm;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
		BleStateLogger bleStateLogger = new BleStateLogger(vm, completion);
		// The emitted value is stored on the instance because invokeSuspend receives only the
		// resume argument.
		bleStateLogger.state = obj;
		return bleStateLogger;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		BleState bleState = (BleState) obj;
		kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
		BleStateLogger bleStateLogger = (BleStateLogger) create(bleState, completion);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		bleStateLogger.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		com.google.firebase.a_2.A(obj);
		BleState bleState = (BleState) state;
		String tag = vm.tag;
		// The message string is built only when DebugLog reports it is enabled.
		if (DebugLog.isEnabled()) {
			DebugLog.log(2, tag, "New BLE State: " + bleState);
		}
		return kotlin.Unit.INSTANCE;
	}
}
