package com.lanrelio.officedepot.Common
