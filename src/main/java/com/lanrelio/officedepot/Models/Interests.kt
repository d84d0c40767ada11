package com.lanrelio.officedepot.Models

/**
 * The user's interests, kept as JSON in the "MY_INTERESTS" preferences by AccountManager.
 */
class Interests
