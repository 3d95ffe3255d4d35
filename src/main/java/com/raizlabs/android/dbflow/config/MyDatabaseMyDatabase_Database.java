/*
 * Registers the language table adapter with DBFlow and reports fixed settings for the database
 * tied to MyDatabase: its name, schema version 37, and foreign keys, backups and consistency
 * checks all turned off.
 */
package com.raizlabs.android.dbflow.config;

import com.renratra.animalsounds.MyDatabase;
import com.renratra.animalsounds.models.LanguageModel_Table;

public final class MyDatabaseMyDatabase_Database extends DatabaseDefinition
{
	public MyDatabaseMyDatabase_Database(DatabaseHolder holder)
	{
		// Every model table must be registered here with the holder; only the language table is.
		addModelAdapter(new LanguageModel_Table(this), holder);
	}

	@Override
	public final Class<?> getAssociatedDatabaseClassFile()
	{
		return MyDatabase.class;
	}

	@Override
	public final String getDatabaseName()
	{
		return "AnimalSoundsDatabase";
	}

	@Override
	public final int getDatabaseVersion()
	{
		return 37;
	}

	@Override
	public final boolean isForeignKeysSupported()
	{
		return false;
	}

	@Override
	public final boolean backupEnabled()
	{
		return false;
	}

	@Override
	public final boolean areConsistencyChecksEnabled()
	{
		return false;
	}
}
