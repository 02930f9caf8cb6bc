/*
 * Room queries over FileInfoTable that match rows by file path, upload ID or status name.
 */
package app.upload.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FileInfoDao {
    /**
     * file_path is the primary key, so inserting a path that already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(file: FileInfoEntity)


    @Update
    fun update(file: FileInfoEntity)

    @Query("UPDATE FileInfoTable SET upload_id = :uploadId WHERE file_path = :filePath")
    fun updateUploadId(filePath: String, uploadId: String)

    /**
     * status is compared as stored text, so callers pass the status name string.
     */
    @Query("SELECT * FROM FileInfoTable WHERE upload_status = :status")
    fun findFilesByStatus(status: String): List<FileInfoEntity>

    @Query("SELECT * FROM FileInfoTable WHERE upload_id =:uploadId")
    fun findByUploadId(uploadId: String): FileInfoEntity
}
