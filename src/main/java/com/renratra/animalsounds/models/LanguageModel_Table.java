/*
 * Translates between LanguageModel objects and rows of one SQLite table. getCreationQuery defines
 * the schema, and bindToContentValues flattens a model into column values for writing.
 * loadFromCursor rebuilds a model from the cursor's current row. The static Property fields carry
 * the same column names for building queries.
 */
package com.renratra.animalsounds.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Maps LanguageModel to the "LanguageModel" table; column names equal the field names.
 */
public final class LanguageModel_Table extends ModelAdapter<LanguageModel>
{
	public static final Property<Integer> id = new Property<Integer>("id");

	public static final Property<String> language = new Property<String>("language");

	public static final Property<Boolean> isSelected = new Property<Boolean>("isSelected");

	public static final Property<String> languageCode = new Property<String>("languageCode");

	public LanguageModel_Table(DatabaseDefinition databaseDefinition)
	{
		super(databaseDefinition);
	}

	@Override
	public final Class<LanguageModel> getModelClass()
	{
		return LanguageModel.class;
	}

	@Override
	public final String getTableName()
	{
		return "LanguageModel";
	}

	@Override
	public final String getCreationQuery()
	{
		// IF NOT EXISTS lets the statement run on every open without failing. id is the primary
		// key, so a second row with the same id conflicts.
		return "CREATE TABLE IF NOT EXISTS `LanguageModel`(`id` INTEGER, `language` TEXT, `isSelected` INTEGER, `languageCode` TEXT, PRIMARY KEY(`id`))";
	}

	@Override
	public final void bindToContentValues(ContentValues values, LanguageModel model)
	{
		values.put("id", model.id);
		values.put("language", model.language);
		// SQLite has no boolean type, so the flag is stored as 1 or 0.
		values.put("isSelected", model.isSelected ? 1 : 0);
		values.put("languageCode", model.languageCode);
	}

	@Override
	public final LanguageModel loadFromCursor(Cursor cursor)
	{
		LanguageModel model = new LanguageModel();
		// getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column.
		model.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
		model.language = cursor.getString(cursor.getColumnIndexOrThrow("language"));
		// Any non-zero value reads back as true, mirroring the 1 or 0 written by
		// bindToContentValues.
		model.isSelected = cursor.getInt(cursor.getColumnIndexOrThrow("isSelected")) != 0;
		model.languageCode = cursor.getString(cursor.getColumnIndexOrThrow("languageCode"));
		return model;
	}
}
