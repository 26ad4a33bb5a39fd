package app.survey

import C0.z1_2

/**
 * Runs payload.b() as a suspend call.
 */
class RefreshDataCoroutine(val payload: z1_2) {

    suspend fun run() {
        payload.b()
    }
}
