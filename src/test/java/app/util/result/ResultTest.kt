/*
 * Checks Result.zip on three values: successes are combined by the lambda, 1 + 2 + 3 giving
 * Success(6), and when the second and third fail it answers Failure("second").
 */
package app.util.result

import org.junit.Assert.assertEquals
import org.junit.Test

class ResultTest {
    @Test
    fun zipJoinsSuccessesAndReturnsTheFirstFailure() {
        val one: Result<Int, String> = Result.Success(1)
        val two: Result<Int, String> = Result.Success(2)
        assertEquals(Result.Success(6), Result.zip(one, two, Result.Success(3)) { a, b, c -> a + b + c })
        val zipped = Result.zip(one, Result.Failure("second"), Result.Failure("third")) { a: Int, b: Int, c: Int -> a + b + c }
        assertEquals(Result.Failure("second"), zipped)
    }
}
