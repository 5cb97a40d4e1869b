package com.lorsalia.nm.carsharing.components.fragments

import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate

/**
 *  Delegate interface for all fragments that use renting/check in/check out/...
 */
interface IFlowFragmentDelegate : IFlowDataFragmentDelegate
