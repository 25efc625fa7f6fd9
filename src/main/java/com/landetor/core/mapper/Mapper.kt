/*
 * map suspends, so an implementation may query a database or switch dispatcher before it returns.
 */
package com.landetor.core.mapper

/** Turns a value of one layer (a Room relation, say) into one of another (a UI item). */
interface Mapper<I, O> {
    suspend fun map(from: I): O
}
