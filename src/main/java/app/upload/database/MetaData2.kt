/*
 * Each metadata type exposes the file path that links it to its file record.
 */
package app.upload.database

interface MetaData2 {
    val filePath: String
}
