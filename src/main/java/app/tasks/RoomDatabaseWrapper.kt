/*
 * An empty class that implements b_2 and adds nothing.
 */
package app.tasks

import s1.b_2

class RoomDatabaseWrapper : b_2
