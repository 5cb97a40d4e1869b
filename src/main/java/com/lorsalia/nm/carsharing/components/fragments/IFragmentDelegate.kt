package com.lorsalia.nm.carsharing.components.fragments

/**
 *  Base delegate interface for all fragments
 */
interface IFragmentDelegate
