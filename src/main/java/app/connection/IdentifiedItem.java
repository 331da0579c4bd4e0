/*
 * Contract for list items that expose a long id and an AppModuleLambda of details.
 */
package app.connection;

import app.di2.AppModuleLambda;

public interface IdentifiedItem {

    long getId();

    AppModuleLambda getDetails();
}
