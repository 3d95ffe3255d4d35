/*
 * Its constructor builds the MyDatabaseMyDatabase_Database definition and hands it this holder;
 * the class does nothing else.
 */
package com.raizlabs.android.dbflow.config;

/**
 * Registers every database of the app; FlowManager.init() loads this class by name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder
{
	public GeneratedDatabaseHolder()
	{
		new MyDatabaseMyDatabase_Database(this);
	}
}
