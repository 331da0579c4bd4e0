/*
 * Interface for objects that expose a Completable result through getResult.
 */
package core.result;

import tasks.Completable;

public interface ResultSource {
    
    Completable getResult();
    
}
