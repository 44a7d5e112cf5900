/*
 * Holds an element-reading block that peeks at the owner lexer's next token and hands off to the
 * owner's value, object or array reader. Any other token makes the lexer fail.
 */
package app.json

import app.element.JsonElement
import app.reader.JsonTreeReader

internal class ReadElementContinuation(private val owner: JsonTreeReader) {

    // Reads one element, dispatching on the next token of the owner's lexer.
    val readElement: suspend DeepRecursiveScope<Unit, JsonElement>.(Unit) -> JsonElement = {
        val lexer = owner.lexer
        when (lexer.peekNextToken()) {
            1.toByte() -> owner.readValue(isString = true)
            0.toByte() -> owner.readValue(isString = false)
            6.toByte() -> with(owner) { readObject() }
            8.toByte() -> owner.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
