package core.functions;

import kotlin.jvm.functions.Function0;

/**
 * A list row's no-argument click callback (ConnectRequestItem, ConnectRequestAltItem hold the
 * HomeViewModel action, app.connection.ViewModelEventAction, under this name): a kotlin Function0.
 */
public interface DoneCallback extends Function0 {
}
