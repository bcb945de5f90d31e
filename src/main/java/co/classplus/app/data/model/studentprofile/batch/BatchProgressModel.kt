/*
 * Immutable record of one batch's name, type, progress, maximum and enabled flag.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val id: String, val name: String, val type: String, val progress: Int, val max: Int, val enabled: Boolean)
