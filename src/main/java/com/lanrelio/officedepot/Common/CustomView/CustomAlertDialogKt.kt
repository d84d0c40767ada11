package com.lanrelio.officedepot.Common.CustomView
