// Stand-in for Room's SQLite support interfaces (obfuscated package s1): database, query interceptor,
// and a query that gives its SQL.
package s1

interface b_2

interface d_2

interface e_2 {
    /** The SQL of this query. */
    fun a(): String
}
