/*
 * An empty class whose only content is implementing d_2.
 */
package app.tasks

import s1.d_2

class QueryInterceptor : d_2
