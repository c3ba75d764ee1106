package com.yy.mobile.ui.gift

// Asks the live room to close its gift panel.
class CloseGiftComponentEventData
