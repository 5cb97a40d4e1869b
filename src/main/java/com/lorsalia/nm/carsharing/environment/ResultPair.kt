/*
 * Mutable holder pairing a Result status with nullable data.
 */
package com.lorsalia.nm.carsharing.environment

import it.lynx.networking.Result

class ResultPair<T>(var status : Result.Status , var data: T?)
