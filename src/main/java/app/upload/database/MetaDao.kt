/*
 * Generic insert and lookup contract for metadata rows that are keyed by file path.
 */
package app.upload.database

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface MetaDao<MetaDataEntity : MetaData2>{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MetaDataEntity)

    fun updateMetaItemId(filePath: String, metaItemId: Int)

    fun getMetaData(filePath: String): MetaDataEntity?
}
