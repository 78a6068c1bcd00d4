package com.lanvifen.androidapp.core

/** An event that a list item or view hands to its screen's dispatch(event). */
abstract class BaseEvent
